package textedit;

/** Stand-in for the text-sticker edit callback (new text and colour). */
public interface TextCallback {
    void updateTextSticker(String text, int color);
}
