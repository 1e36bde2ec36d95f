// Stand-in for the Rajawali renderer: the OBJ parser. The game ships its meshes serialized and
// never parses OBJ files, so this one reads none and says so.
package rajawali.parser;

public class ObjParser extends AParser {
	@Override
	public ObjParser parse() throws ParsingException {
		throw new ParsingException("The Rajawali stand-in reads no OBJ files");
	}
}
