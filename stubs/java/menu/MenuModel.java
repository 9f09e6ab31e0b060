package menu;

/** Stand-in for appcompat's MenuBuilder (only used as a type). */
public class MenuModel {
}
