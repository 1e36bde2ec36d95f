// Stand-in for the Rajawali renderer: the common type of the mesh parsers.
package rajawali.parser;

import rajawali.BaseObject3D;

public abstract class AParser {
	protected BaseObject3D mRootObject = new BaseObject3D();

	public abstract AParser parse() throws ParsingException;

	public BaseObject3D getParsedObject() {
		return mRootObject;
	}

	public static class ParsingException extends Exception {
		private static final long serialVersionUID = 1L;

		public ParsingException(String message) {
			super(message);
		}
	}
}
