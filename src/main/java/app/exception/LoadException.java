/*
 * Unchecked AppException subtype built from a message only, with no cause.
 */
package app.exception;

public class LoadException extends AppException {

	public LoadException(String message) {
		super(message);
	}

}
