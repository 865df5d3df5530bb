// Stand-in for Play measurement's flag value supplier: the value of one configuration flag.
package features;

public interface ResultCallback {
    Object getConfigValue();
}
