/*
 * Two export formats, each carrying and printing its file-name extension.
 */
package app.export;

public enum ExportFormat {
	Json(".json"),
	Zip(".zip");

	public final String extension;

	ExportFormat(String extension) {
		this.extension = extension;
	}

	@Override
	public final String toString() {
		return extension;
	}
}
