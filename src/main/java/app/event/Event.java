/*
 * An immutable value with a required priority and nullable product data; equals and hashCode
 * compare payload, priority and product data, and two null product data count as equal.
 */
package app.event;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

/**
 * An event carrying a payload, its priority and optional product data.
 */
public final class Event {
  public final Object payload;
  public final Priority priority;
  public final ProductData productData;

  public Event(Object payload, Priority priority, ProductData productData) {
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      if (this.payload.equals(that.payload) && priority.equals(that.priority)) {
        ProductData otherData = that.productData;
        if (productData == null ? otherData == null : productData.equals(otherData)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in the payload hash, then the priority hash, then the product data hash (0 when null),
    // multiplying by 1000003 between steps, so equal events give equal hashes.
    int h = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
    return ((productData == null ? 0 : productData.hashCode()) ^ h) * 1000003;
  }

  @Override
  public String toString() {
    // code and eventContext are printed as fixed null text and are not fields of this class.
    return "Event{code=null, payload=" + payload + ", priority=" + priority
        + ", productData=" + productData + ", eventContext=null}";
  }
}
