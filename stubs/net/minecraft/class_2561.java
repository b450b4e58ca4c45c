// Stand-in for the host (Minecraft's Text), not the real class: plain text, colours dropped.
package net.minecraft;

public class class_2561 {
    private final StringBuilder text;

    private class_2561(String text) {
        this.text = new StringBuilder(text);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_27692(class_124 formatting) {
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        text.append(sibling.text);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
