// Stand-in for Branch's session state (H6.e_2), under the name the app's build gave it.
package H6;

public enum e_2 { UNINITIALISED, INITIALISING, INITIALISED }
