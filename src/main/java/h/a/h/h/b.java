/*
 * Stores distinct non-null objects in an open-addressing hash table with linear probing and a
 * power-of-two size. e is the slot array, b the index mask, c the element count, a the load
 * factor, and d the count at which the table doubles.
 */
package h.a.h.h;

public final class b<T> {
    public int b;
    public T[] e;
    public int c;
    public final float a;
    public int d;

    public b() {
        a = 0.75F;
        int minCapacity = 15;
        // The shift binds after the subtraction. numberOfLeadingZeros(15) is 28, so the capacity
        // is 1 << 4 = 16, the mask 15 and the threshold (int)(0.75 * 16) = 12.
        int maxCapacity = 1 << 32 - Integer.numberOfLeadingZeros(minCapacity);
        b = maxCapacity - 1;
        d = (int) (a * maxCapacity);
        e = (T[]) new Object[maxCapacity];
    }

    /**
     * The multiplication spreads the hash code, and xoring the high 16 bits into the low ones
     * makes the masked index depend on every bit.
     */
    public static int a(int h) {
        int mixed = h * -1640531527;
        return mixed ^ mixed >>> 16;
    }

    /**
     * The caller passes the slot of an existing entry with the current table and mask. Each
     * following entry up to the next empty slot moves back into the hole unless its home slot lies
     * cyclically between the hole and its own slot. The final hole is cleared, so every entry
     * stays reachable by probing from its home.
     */
    public boolean a(int pos, T[] table, int mask) {
        // Remove the entry at pos.
        this.c--;
        // Shift other entries up if needed.
        while (true) {
            int next = pos + 1;
            while (true) {
                next &= mask;
                T other = table[next];
                if (other == null) {
                    table[pos] = null;
                    return true;
                }
                int ideal = a(other.hashCode()) & mask;
                // Without wrap-around (pos <= next), the entry moves if its home is at or before
                // pos, or after next. Once next has wrapped past the end, it moves only if its
                // home is both at or before pos and after next.
                if (pos <= next ? pos >= ideal || ideal > next : pos >= ideal && ideal > next) {
                    table[pos] = other;
                    pos = next;
                    break;
                }
                next++;
            }
        }
    }

    /**
     * Returns false when an equal element is already present. Otherwise it stores the value in the
     * first empty slot of its probe run and returns true. A null value throws a
     * NullPointerException from hashCode.
     */
    public boolean a(T value) {
        final T[] key = this.e;
        final int mask = this.b;
        int index = a(value.hashCode()) & mask;
        T other = key[index];
        if (other != null) {
            if (other.equals(value)) return false;
            do {
                index = index + 1 & mask;
                other = key[index];
                if (other == null) {
                    break;
                }
            } while (!other.equals(value));
            if (other != null) return false;

        }
        key[index] = value;
        // With 16 slots, the 12th insertion brings c to d = 12, which doubles the table to 32
        // slots with mask 31 and threshold 24.
        if (++c >= d) {
            // Resize.
            final T[] oldKeyTable = this.e;
            int newMask = oldKeyTable.length << 1;
            int newCapacityMask = newMask - 1;
            T[] newKeyTable = (T[]) new Object[newMask];
            int remaining = this.c;
            // Scans the old table from its end and stops after exactly c entries, a count that
            // includes the element just added.
            for (int next = oldKeyTable.length; remaining-- > 0; ) {
                // Skip empty slots.
                while (oldKeyTable[--next] == null) {
                }
                T oldEntry = oldKeyTable[next];
                index = a(oldEntry.hashCode()) & newCapacityMask;
                if (newKeyTable[index] != null) {
                    do {
                        index = index + 1 & newCapacityMask;
                    } while (newKeyTable[index] != null);
                }
                newKeyTable[index] = oldEntry;
            }
            this.b = newCapacityMask;
            this.d = (int) (newMask * a);
            this.e = newKeyTable;
            return true;
        }
        return true;
    }
}
