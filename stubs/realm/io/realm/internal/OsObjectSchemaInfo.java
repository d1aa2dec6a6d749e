/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Stands in for io.realm.internal.OsObjectSchemaInfo. The proxies build one in a static
 * initializer, so the builder works (it keeps only the class name).
 */
public class OsObjectSchemaInfo {
    private final String className;

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public static class Builder {
        private final String className;

        public Builder(String className) {
            this.className = className;
        }

        /** addProperty */
        public Builder a(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
            return this;
        }

        /** addLinkedProperty */
        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            return this;
        }

        /** build */
        public OsObjectSchemaInfo a() {
            return new OsObjectSchemaInfo(className);
        }
    }
}
