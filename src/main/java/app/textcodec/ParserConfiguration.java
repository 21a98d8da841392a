package app.textcodec;

/**
 * Declares no members, so it behaves exactly as BaseConfiguration.
 */
public class ParserConfiguration extends BaseConfiguration {

}
