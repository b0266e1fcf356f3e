/*
 * Unchecked base exception for the app, so callers need not declare it.
 */
package app.exception;

public class AppException extends RuntimeException {

	public AppException() {
		super();
	}
	
	public AppException(String message) {
		super(message);
	}

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}
}
