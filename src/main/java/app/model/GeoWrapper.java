/*
 * Immutable value holding a name, a sha256 string and two flags, with toString, equals and
 * hashCode all built from the four fields.
 */
package app.model;

import java.util.Objects;

public final class GeoWrapper {
	public final String name;
	public final String sha256;
	public final boolean error;
	public final boolean update;


	public GeoWrapper(String name, String sha256, boolean error, boolean update) {
		this.name = name;
		this.sha256 = sha256;
		this.error = error;
		this.update = update;
	}

	@Override
	public final String toString() {
		// A null name or sha256 prints as the text null, because string concatenation converts
		// null that way.
		return "GeoWrapper(name=" + name + ", sha256=" + sha256 + ", error=" + error + ", update=" + update + ")";
	}

	@Override
	public final int hashCode() {
		// A null name or sha256 hashes as 0, as equals accepts nulls through Objects.equals.
		int result = Objects.hashCode(name);
		result = ((result * 31) + Objects.hashCode(sha256));
		result = ((result * 31) + (error ? 1 : 0));
		result = ((result * 31) + (update ? 1 : 0));
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GeoWrapper)) return false;
		GeoWrapper that = (GeoWrapper) other;

        if (!Objects.equals(this.name, that.name)) return false;
        if (!Objects.equals(this.sha256, that.sha256)) return false;
        if (this.error != that.error) return false;
        // Two wrappers are equal only when all four fields match, which keeps equals consistent
        // with hashCode.
        return this.update == that.update;
    }
}
