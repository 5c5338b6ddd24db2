/*
 * Keeps NetworkState snapshots as a singly linked list of TaggedPair nodes, with the newest at
 * tail and each node pointing to the next older one. push ignores a state equal to the newest one.
 * Otherwise it either overwrites the newest node or adds a new node, clears redo and trims the
 * list by length.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑历史（链表，tail 为最新节点）。
 *
 * 文本相同时只替换最新节点的状态；累计长度超过 100000 时丢弃最旧节点。
 */
public final class EditHistory {
    /**
     * Newest node. Its second holds the NetworkState and its first holds the older node.
     */
    public TaggedPair tail;
    public TaggedPair redoHead;
    /**
     * Grows by the text length of each node added. Once it exceeds 100000, the oldest node is cut
     * off.
     */
    public int totalLength;
    public Long lastTime;
    public boolean merging;

    public final void push(NetworkState state) {
        TextValue tv = state.textValue;
        this.merging = false;
        TaggedPair latest = this.tail;
        if (!state.equals(latest != null ? (NetworkState) latest.second : null)) {
            String text = tv.text;
            TaggedPair current = this.tail;
            boolean sameText = Intrinsics.areEqual(text, current != null ? ((NetworkState) current.second).textValue.text : null);
            TaggedPair head = this.tail;
            if (sameText) {
                if (head != null) {
                    head.second = state;
                    return;
                }
            } else {
                this.tail = new TaggedPair(24, head, state);
                this.redoHead = null;
                int total = this.totalLength;
                if ((this.totalLength = tv.text.length() + total) > 100000) {
                    TaggedPair tailCopy = this.tail;
                    if ((tailCopy != null ? (TaggedPair) tailCopy.first : null) != null) {
                        // walk to the node just before the oldest one
                        while (true) {
                            TaggedPair next;
                            TaggedPair afterNext;
                            if (tailCopy != null && (next = (TaggedPair) tailCopy.first) != null) {
                                afterNext = (TaggedPair) next.first;
                            } else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            tailCopy = (TaggedPair) tailCopy.first;
                        }
                        // For example, with C→B→A the walk stops at B, and clearing B.first drops
                        // A. The guard above needs at least two nodes, and each push drops one
                        // node.
                        if (tailCopy != null) {
                            tailCopy.first = null;
                        }
                        return;
                    }
                }
            }
        }
    }

}
