package scope;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx's CoroutineScope under the name the tree casts to. */
public interface ExecutionScope extends CoroutineScope {
}
