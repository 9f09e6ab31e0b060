package androidx.appcompat.widget;

/** Stand-in for an R8-merged lambda class (not appcompat): (kind, target); kind 24 is the AppSet API call body. */
public final class m_2 {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
