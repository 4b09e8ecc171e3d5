// Stand-in for the showcase guide library: how a guide is dismissed (only "anywhere" is used).
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    anywhere
}
