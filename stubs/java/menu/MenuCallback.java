package menu;

/** Stand-in for appcompat's MenuPresenter.Callback in the form MultiTypeFactory implements. */
public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean shouldHandle(MenuModel menu);
}
