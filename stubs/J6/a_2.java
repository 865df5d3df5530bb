// Stand-in for Branch's standard event names (J6.a_2): a() is the name a standard event is logged under.
package J6;

public enum a_2 {
    COMPLETE_REGISTRATION, LOGIN, PURCHASE, SEARCH, VIEW_ITEM;

    public String a() {
        return name();
    }
}
