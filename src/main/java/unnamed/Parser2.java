/*
 * Declares one processing step over a transition listener and a transition, plus five shared
 * instances built from two adapter classes with distinct constructor arguments.
 */
package unnamed;

public interface Parser2 {
    ShaderCallbackAdapter PARSER_PRIMARY = new ShaderCallbackAdapter(26);
    ShaderCallbackAdapter PARSER_SECONDARY = new ShaderCallbackAdapter(27);
    ShaderCallbackAdapter PARSER_TERTIARY = new ShaderCallbackAdapter(28);
    ShaderCallbackAdapter PARSER_QUATERNARY = new ShaderCallbackAdapter(29);
    LowLatencyDecoderSelector PARSER_FALLBACK = new LowLatencyDecoderSelector(0);

    void process(TransitionListener node, Transition2 transition);
}
