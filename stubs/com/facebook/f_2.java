// Stand-in for the R8-renamed copy of the Facebook SDK's com.facebook.FacebookException in com.facebook (an error of the SDK).
package com.facebook;

public class f_2 extends FacebookException {
    public f_2(String message) {
        super(message);
    }
}
