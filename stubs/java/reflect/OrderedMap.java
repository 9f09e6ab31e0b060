package reflect;

import java.util.LinkedHashMap;

/** Stand-in for Gson's LinkedTreeMap (an insertion-ordered map). */
public class OrderedMap extends LinkedHashMap {
}
