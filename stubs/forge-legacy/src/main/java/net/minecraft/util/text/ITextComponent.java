package net.minecraft.util.text;

/** Stand-in for Minecraft's chat text (1.12.2's name, standing for 1.7.10's too). */
public interface ITextComponent {
    String func_150260_c();

    static ITextComponent of(String text) { return () -> text; }
}
