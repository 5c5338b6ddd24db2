package app.core;

import kotlin.jvm.functions.Function4;

/** Stands in for kotlin.jvm.functions.Function4 under a renamed name: the ticket reply's send (ticket, text, image Uris, video Uri), which StatusBannerContent's button runs. */
public interface BannerColors extends Function4 {
}
