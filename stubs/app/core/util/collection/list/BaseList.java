// Stand-in for the AndEngine game engine, written for this project: a list.
package app.core.util.collection.list;

import java.util.ArrayList;

public class BaseList<T> extends ArrayList<T> {
    public BaseList(int pCapacity) {
        super(pCapacity);
    }
}
