package app.core;

/** Stands in for Compose UI's LayoutId parent data: the tag a child was given. */
public class ParentData {
    public final Object tag;

    public ParentData(Object tag) {
        this.tag = tag;
    }
}
