package app.core;

/** Stands in for the edit-command handler type (a merged lambda) the text-input service callbacks pass. */
public class ChangeDetail {
}
