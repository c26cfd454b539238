// Stand-in for Minecraft 1.21.4's ChatScreen (intermediary class_408), written for running this mod
// here: the chat field at the bottom of the screen; Enter sends what was typed to the server.
package net.minecraft;

public class class_408 extends class_437 {
    /** chatField */
    protected class_342 field_2382;
    private final String originalChatText;

    public class_408(String originalChatText) {
        super(class_2561.method_43470("Chat screen"));
        this.originalChatText = originalChatText;
    }

    /** init */
    @Override
    protected void method_25426() {
        field_2382 = new class_342(field_22787.field_1772, 4, field_22790 - 12, field_22789 - 4, 12, class_2561.method_43470("chat.editBox"));
        field_2382.method_1852(originalChatText);
    }

    /** shouldPause: the chat does not pause the game */
    @Override
    public boolean method_25421() {
        return false;
    }

    /** charTyped: typed characters go into the chat field */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        return field_2382.method_25400(chr, modifiers);
    }

    /** keyPressed */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            field_22787.method_1507(null);
            return true;
        }
        if (keyCode == 257 || keyCode == 335) {
            method_44056(field_2382.method_1882(), true);
            field_22787.method_1507(null);
            return true;
        }
        return field_2382.method_25404(keyCode, scanCode, modifiers);
    }

    /** mouseClicked */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    /** render: the chat in its focused form, the field's background, then the field */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        field_22787.field_1705.method_1743().method_1805(context, field_22787.field_1705.method_1738(), mouseX, mouseY, true);
        context.method_25294(2, field_22790 - 14, field_22789 - 2, field_22790 - 2, 0x80000000);
        field_2382.method_25394(context, mouseX, mouseY, delta);
    }

    /** sendMessage: commands start with a slash, which is not sent */
    public void method_44056(String chatText, boolean addToHistory) {
        // addToHistory is ignored and the text is not cut to the chat limit; Minecraft records the
        // message in the sent history and truncates it to 256 characters.
        chatText = chatText.trim().replaceAll("\\s+", " ");
        if (chatText.isEmpty()) {
            return;
        }
        if (chatText.startsWith("/")) {
            field_22787.field_1724.field_3944.method_45730(chatText.substring(1));
        } else {
            field_22787.field_1724.field_3944.method_45729(chatText);
        }
    }
}
