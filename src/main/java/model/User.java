/*
 * Value type whose equality and hash come only from name, a null name included.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A user, identified by name.
 */
public final class User {
  public final String name;

  public User(String name) {
    this.name = name;
  }

  public boolean equals(Object other) {
    return this == other
        || (other instanceof User) && Intrinsics.areEqual(name, ((User)other).name);
  }

  public int hashCode() {
    // A null name hashes to 0, which matches equals, where two null names are equal.
    return (name) != null ? ((name).hashCode()) : 0;
  }

  public String toString() {
    return "User(name=" + (name) + ")";
  }
}
