/*
 * Modifier node that publishes a text field's semantics: displayed and current text, selection,
 * autofill data and hints, enabled and editable state. It also adds action handlers that call back
 * into this node. Which actions appear depends on enabled, readOnly, singleLine and whether the
 * selection is collapsed. The static appendText applies a full-text replacement, either through an
 * active input session or straight through onValueChange.
 */
package app.core;

import kotlin.Unit;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TextFieldNode extends ModifierNode implements SemanticsModifier {
   public boolean singleLine;
   public ProtocolConfig keyboard;
   public TextLayoutHolder textStyle;
   public ChangeEvent layoutResult;
   public TextScrollState scrollState;
   public DisplayedText title;
   public NetworkState text;
   public TextLayoutWrapper editor;
   /**
    * Editability comes only from these two flags: the field is editable when enabled is true and
    * readOnly is false.
    */
   public boolean readOnly;
   public boolean enabled;

   // Replaces the whole content with the given text when the field is editable.
   public static void appendText(TextLayoutWrapper wrapper, String text, boolean readOnly, boolean enabled) {
      if (!readOnly && enabled) {
         InputSession session = wrapper.inputSession;
         ChangeContext onValueChange = wrapper.onValueChange;
         NetworkState newValue;
         // With a session, the text goes through the edit processor as delete-all then commit. The
         // session then gets the new state, and onValueChange gets the same value.
         if (session != null) {
            // Deleting everything first means the commit replaces the content instead of being
            // added to it.
            List commands = CollectionsKt.listOf(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(1, text)});
            newValue = wrapper.editProcessor.apply(commands);
            session.updateState(null, newValue);
            onValueChange.apply(newValue);
         } else {
            // Without a session the value is built directly, with a collapsed selection at the end
            // of the text; for "abc" the range is (3, 3).
            int length = text.length();
            newValue = new NetworkState(text, RangeUtils.range(length, length), 4);
            onValueChange.apply(newValue);
         }

      }
   }

   @Override
   public final void applySemantics(ValueSetter setter) {
      boolean singleLine = this.singleLine;
      // The title's text and the current value's text are both published, under separate keys.
      AnnotatedText editableText = this.title.annotatedText;
      PropertyKey key = PropertyKeys.editableText;
      setter.applyValue(key, editableText);
      AnnotatedText inputText = this.text.annotatedText;
      key = PropertyKeys.inputText;
      setter.applyValue(key, inputText);
      long selection = this.text.selection;
      key = PropertyKeys.selectionRange;
      setter.applyValue(key, new SelectionRange(selection));
      DataTypeValue dataType = DataTypeValue.Text;
      key = PropertyKeys.contentDataType;
      setter.applyValue(key, dataType);
      // The content value is set only when textAutofillValue returns non-null; the Text data type
      // is set either way.
      AutofillContent autofillValue = GraphicsCompat.textAutofillValue(this.text.annotatedText);
      if (autofillValue != null) {
         key = PropertyKeys.contentValue;
         setter.applyValue(key, autofillValue);
      }

      boolean editable = false;
      // The autofill handler is added in every case, whatever the keyboard type or editability.
      SemanticActions.onAutofill(setter, new EditorActions(this, 0));
      int keyboardType = this.layoutResult.keyboardType;
      ContentHint hint;
      // Keyboard types 6, 7/8 and 4 map to e-mail, password and phone number autofill hints.
      if (keyboardType == 6) {
         AutofillTypes.companion.getClass();
         hint = AutofillHints.emailAddress;
         key = PropertyKeys.contentType;
         setter.applyValue(key, hint);
      } else if (keyboardType != 7 && keyboardType != 8) {
         if (keyboardType == 4) {
            AutofillTypes.companion.getClass();
            hint = AutofillHints.phoneNumber;
            key = PropertyKeys.contentType;
            setter.applyValue(key, hint);
         }
      } else {
         AutofillTypes.companion.getClass();
         hint = AutofillHints.password;
         key = PropertyKeys.contentType;
         setter.applyValue(key, hint);
      }

      boolean enabled = this.enabled;
      Unit unit = Unit.INSTANCE;
      // The disabled property carries only Unit; being present is what marks the field as
      // disabled.
      if (!enabled) {
         setter.applyValue(PropertyKeys.disabled, unit);
      }

      // When singleLine is true the password property is added, and copy and cut are withheld
      // further down.
      if (singleLine) {
         setter.applyValue(PropertyKeys.password, unit);
      }

      if (this.enabled && !this.readOnly) {
         editable = true;
      }

      key = PropertyKeys.editable;
      setter.applyValue(key, editable);
      SemanticActions.onTextLayout(setter, new EditorActions(this, 1));
      // setText and insertTextAtCursor exist only when editable; the insert action also captures
      // the setter itself.
      if (editable) {
         EditorActions setTextAction = new EditorActions(this, 2);
         setter.applyValue(ActionKeys.setText, new LabeledAction(null, setTextAction));
         EditorActions insertAction = new EditorActions(this, setter);
         setter.applyValue(ActionKeys.insertTextAtCursor, new LabeledAction(null, insertAction));
      }

      // Selection, IME, click and long-click actions are added whether or not the field is enabled
      // or read-only.
      SelectionAction selectionAction = new SelectionAction(2, this);
      setter.applyValue(ActionKeys.setSelection, new LabeledAction(null, selectionAction));
      int imeAction = this.layoutResult.imeAction;
      EditorCommand imeHandler = new EditorCommand(this, 6);
      setter.applyValue(PropertyKeys.imeAction, new ImeActionValue(imeAction));
      setter.applyValue(ActionKeys.onImeAction, new LabeledAction(null, imeHandler));
      EditorCommand clickAction = new EditorCommand(this, 7);
      setter.applyValue(ActionKeys.onClick, new LabeledAction(null, clickAction));
      EditorCommand longClickAction = new EditorCommand(this, 1);
      setter.applyValue(ActionKeys.onLongClick, new LabeledAction(null, longClickAction));
      // Copy needs a non-collapsed selection with singleLine false, and cut also needs
      // editability. For example, selection 2..5 in an enabled, writable field yields both, while
      // selection 3..3 yields neither.
      if (!SelectionRange.isCollapsed(this.text.selection) && !singleLine) {
         EditorCommand copyAction = new EditorCommand(this, 2);
         setter.applyValue(ActionKeys.copyText, new LabeledAction(null, copyAction));
         if (this.enabled && !this.readOnly) {
            EditorCommand cutAction = new EditorCommand(this, 3);
            setter.applyValue(ActionKeys.cutText, new LabeledAction(null, cutAction));
         }
      }

      // Paste depends only on editability, not on the selection.
      if (this.enabled && !this.readOnly) {
         EditorCommand pasteAction = new EditorCommand(this, 5);
         setter.applyValue(ActionKeys.pasteText, new LabeledAction(null, pasteAction));
      }
   }

   /**
    * These three answers are fixed and do not depend on the node's fields: dismiss false, expand
    * and searchable true.
    */
   @Override
   public final boolean canDismiss() {
      return false;
   }

   @Override
   public final boolean canExpand() {
      return true;
   }

   @Override
   public final boolean isSearchable() {
      return true;
   }
}
