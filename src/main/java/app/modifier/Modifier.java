/*
 * Composite update handler: a modifier is itself a list of child modifiers, and update and reset
 * forward to each child's own update and reset in list order.
 */
package app.modifier;

import app.core.engine.handler.UpdateHandler;
import app.core.util.collection.list.BaseList;

public class Modifier<T> extends BaseList<Modifier<T>> implements UpdateHandler {

    @Override
    public void update(float pSecondsElapsed) {
        for (Modifier<T> modifier : this) {
            modifier.update(pSecondsElapsed);
        }
    }

    @Override
    public void reset() {
        for (Modifier<T> modifier : this) {
            modifier.reset();
        }
    }

    protected Modifier() {
        super(0);
    }

}
