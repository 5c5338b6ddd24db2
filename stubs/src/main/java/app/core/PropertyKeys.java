/*
 * Each key carries only its name, without the merge policy Compose's SemanticsPropertyKey keys
 * hold.
 */
package app.core;

/** Stands in for Compose UI's SemanticsProperties keys a text field sets. */
public final class PropertyKeys {
    public static final PropertyKey editableText = new PropertyKey("EditableText");
    public static final PropertyKey inputText = new PropertyKey("InputText");
    public static final PropertyKey selectionRange = new PropertyKey("TextSelectionRange");
    public static final PropertyKey contentDataType = new PropertyKey("ContentDataType");
    public static final PropertyKey contentValue = new PropertyKey("ContentValue");
    public static final PropertyKey contentType = new PropertyKey("ContentType");
    public static final PropertyKey disabled = new PropertyKey("Disabled");
    public static final PropertyKey password = new PropertyKey("Password");
    public static final PropertyKey editable = new PropertyKey("Editable");
    public static final PropertyKey imeAction = new PropertyKey("ImeAction");

    private PropertyKeys() {
    }
}
