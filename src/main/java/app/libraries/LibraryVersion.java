/*
 * Immutable pair of a library name and a version with value equality: equals and hashCode both use
 * the two strings, and toString prints them in a labelled form.
 */
package app.libraries;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected here; a null name is accepted, but equals, hashCode and
        // formatting then meet null later.
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion versionVar = (LibraryVersion) obj;
            return this.libraryName.equals(versionVar.libraryName) && this.version.equals(versionVar.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is mixed with the multiplier 1000003 before the version hash is XORed in,
        // so swapping name and version generally changes the result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return builder.append(this.version).append("}").toString();
    }
}
