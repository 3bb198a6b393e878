package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.SignParser;

/**
 * The message is built only when invoked. It names the parser, then the character actually read.
 */
public final class ExpectedSignError implements Function0{
    public final SignParser parser;
    public final char actualChar;

    public ExpectedSignError(SignParser parser, char actualChar){
        this.parser = parser;
        this.actualChar = actualChar;
    }

    @Override
    public final Object invoke(){
        return "Expected " + parser.toString() + " but got " + actualChar;
    }

}
