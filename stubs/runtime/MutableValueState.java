// Stand-in for androidx.compose.runtime.MutableState (Compose internals, not served): a value that can be set.
package runtime;

public class MutableValueState {
    private volatile Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
