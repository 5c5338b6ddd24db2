package app.core;

import kotlin.Unit;

/** Stands in for a no-argument lambda under an obfuscated name: the ticket form's submit, handing the form's values to onSubmit. */
public final class bs0 implements b70 {
    public final u70 onSubmit;
    public final m11 category;
    public final m11 title;
    public final m11 content;
    public final m11 orderNo;
    public final m11 images;
    public final m11 video;

    public bs0(u70 onSubmit, m11 category, m11 title, m11 content, m11 orderNo, m11 images, m11 video) {
        this.onSubmit = onSubmit;
        this.category = category;
        this.title = title;
        this.content = content;
        this.orderNo = orderNo;
        this.images = images;
        this.video = video;
    }

    @Override
    public Object invoke() {
        this.onSubmit.invoke(value(this.category), value(this.title), value(this.content), value(this.orderNo), value(this.images), value(this.video));
        return Unit.INSTANCE;
    }

    private static Object value(m11 state) {
        return ((MutableState) state).getValue();
    }
}
