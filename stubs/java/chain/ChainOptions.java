package chain;

/** Stand-in: the second argument of the merged request interceptor (no members are called). */
public class ChainOptions {
}
