// Stand-in for firebase-common's @UiThread executor qualifier.
package K4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UiQualifier {
}
