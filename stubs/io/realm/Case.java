// Stand-in for Realm's string comparison mode (Realm's core cannot load on the JVM).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
