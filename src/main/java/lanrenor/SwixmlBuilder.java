/*
 * Parses loader strings from the XML into a class name plus parameters, which LoaderData carries.
 */
package lanrenor;

import java.util.Arrays;

public class SwixmlBuilder {

    /**
     * "package.Class;p1;p2" gives the class package.Class and the params p1 and p2; a bare class
     * name gives no params.
     */
    public static LoaderData parseLoader(final String loader) {
        // String.split drops trailing empty pieces, so "a.B;" gives no parameters. ";x" gives an
        // empty class name, and a null loader throws NullPointerException.
        final String[] parts = loader.split(";");
        // With only a class name, copyOfRange(parts, 1, 1) yields an empty array, never null.
        return new LoaderData(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
    }

    public static class LoaderData {

        private final String className;
        private final String[] params;

        public LoaderData(final String className, final String[] params) {
            this.className = className;
            this.params = params;
        }

        public String getClassName() {
            return className;
        }

        /**
         * Hands out the internal array itself, so a caller's changes to it show in this
         * LoaderData.
         */
        public String[] getParams() {
            return params;
        }
    }
}
