/*
 * An immutable value holding one encoding name. Equality, hash code and text form depend only on
 * that name, and a null name is rejected at construction.
 */
package app.event;

/**
 * Names the encoding of an event's data.
 */
public final class Encoding {
  public final String name;

  public Encoding(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    return this.name.equals(((Encoding) o).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
