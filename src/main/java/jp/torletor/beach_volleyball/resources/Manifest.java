/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package jp.torletor.beach_volleyball.resources;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="jp.torletor.beach_volleyball.permission.C2D_MESSAGE";
    }
}
