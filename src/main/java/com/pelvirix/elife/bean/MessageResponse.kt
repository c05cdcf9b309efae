/*
 * A typed list of message items, where every override only calls the ArrayList version, so it
 * behaves like a plain ArrayList.
 */
package com.pelvirix.elife.bean

class MessageResponse : ArrayList<MessageResponseItem>(){
    override val size: Int
        get() = super.size


    public override fun contains(element: MessageResponseItem): Boolean {
        return super.contains(element)
    }
    override fun indexOf(element: MessageResponseItem): Int {
        return super.indexOf(element)
    }
    override fun lastIndexOf(element: MessageResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Returns the removed item and shifts later items down one place; an index outside 0 until
     * size throws IndexOutOfBoundsException.
     */
    public override fun removeAt(index: Int): MessageResponseItem {
        return super.removeAt(index)
    }

    public override fun remove(element: MessageResponseItem): Boolean {
        return super.remove(element)
    }
}
