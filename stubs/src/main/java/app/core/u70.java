package app.core;

import kotlin.jvm.functions.Function6;

/** Stands in for kotlin.jvm.functions.Function6 under an obfuscated name (the ticket form's submit: category, title, content, order number, images, video). */
public interface u70 extends Function6 {
}
