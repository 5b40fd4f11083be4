// Stand-in for the consent SDK's form error: a message.
package com.google.android.ump;

public class FormError {
	private final String message;

	public FormError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
