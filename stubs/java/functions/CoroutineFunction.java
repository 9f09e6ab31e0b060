package functions;

import kotlin.jvm.functions.Function2;

/** Stand-in: Kotlin's Function2 (a suspend lambda's invoke(scope, continuation)) under the name the tree implements. */
public interface CoroutineFunction extends Function2<Object, Object, Object> {
}
