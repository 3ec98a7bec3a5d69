// Cases of StateKeyFactory left out of the build (its list keys, kinds 0-4, 6, 7 and 10-13, are in it): kinds 5 and 16 up
// turn values into savable forms for an m46 saver scope with the shrunk k56, a77, o46, t57, u57 ... (Compose's saveable
// internals copied, names that exist nowhere); kinds 8, 9 and 14 compose StatusLabels, Placeholder and Content, composables
// without arguments that no file calls elsewhere or shows; kind 15 counts elements of the shrunk ix0, a name that exists nowhere.
// Moved unchanged from StateKeyFactory.java: the cases of its switch (this.kind).
package app.core;
            case 5: {
                final m46 scope = (m46)o;
                final SnapshotStateMap stateMap = (SnapshotStateMap)o2;
                tp2.p(scope, "$this$Saver");
                tp2.p(stateMap, "stateMap");
                // flattened as key, value, key, value, ...
                final int[] array = new int[stateMap.size() * 2];
                // Pairs land in iteration order, so entries 3→7 and 5→1 give [3, 7, 5, 1]. The
                // array is sized from size(), so b must hold exactly that many entries.
                final Iterator iterator = stateMap.b.iterator();
                int n = 0;
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry)iterator.next();
                    final int key = ((Number)entry.getKey()).intValue();
                    final int value = ((Number)entry.getValue()).intValue();
                    array[n] = key;
                    array[n + 1] = value;
                    n += 2;
                }
                return array;
            }
            case 8: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                UiHelpers2.StatusLabels(tp2.c0(1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                UiHelpers2.Placeholder(tp2.c0(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                CoroutineUtils2.Content(tp2.c0(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                final int intValue = (int)o;
                final ix0 element = (ix0)o2;
                // The element is not inspected. Each call returns the running count plus one.
                return intValue + 1;
            }
            case 16: {
                final m46 scope = (m46)o;
                final o46 registry = (o46)o2;
                final Map saved = registry.a;
                final fl4 entries = registry.b;
                final Object[] keys = entries.b;
                final Object[] values = entries.c;
                final long[] metadata = entries.a;
                // metadata holds eight one-byte slot markers per long, lowest byte first. A marker
                // below 128 marks a filled slot whose key and value sit at the same index.
                final int last = metadata.length - 2;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // The masked word equals the all-0x80 pattern only when every marker has
                        // its top bit set and next bit clear. Then no slot is filled and the word
                        // is skipped whole.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Every word but the last gives 8 slots, and the last gives 8 − 1 = 7.
                            // At i == last, ~0 >>> 31 is 1, and for i < last it is 0.
                            final int count = 8 - (~(i - last) >>> 31);
                            for (int j = 0; j < count; ++j) {
                                if ((word & 0xFFL) < 128L) {
                                    // Slot index is word number × 8 + position, so word 2,
                                    // position 3 gives 19.
                                    final int index = (i << 3) + j;
                                    final Object key = keys[index];
                                    final Map map = ((q46)values[index]).b();
                                    // An empty map removes the key instead of being stored, so
                                    // saved keeps no empty entry for a key seen here.
                                    if (map.isEmpty()) {
                                        saved.remove(key);
                                    }
                                    else {
                                        saved.put(key, map);
                                    }
                                }
                                word >>= 8;
                            }
                            // A count other than 8 happens only on the last word, so this ends the
                            // scan there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (i == last) {
                            break;
                        }
                        ++i;
                    }
                }
                // Nothing to save is returned as null, not as an empty map.
                return saved.isEmpty() ? null : saved;
            }
            case 17: {
                final m46 scope = (m46)o;
                return o2;
            }
            case 18: {
                final Object[] array = new Object[2];
                final m46 scope = (m46)o;
                final xl annotated = (xl)o2;
                array[0] = annotated.b;
                array[1] = k56.a(annotated.a, k56.a, scope);
                return lj0.D0(array);
            }
            case 19: {
                final m46 scope = (m46)o;
                return ((y37)o2).a;
            }
            case 20: {
                final m46 scope = (m46)o;
                final Float[] array = new Float[2];
                final t57 transform = (t57)o2;
                array[0] = transform.a;
                array[1] = transform.b;
                return lj0.D0(array);
            }
            case 21: {
                final Object[] array = new Object[2];
                final m46 scope = (m46)o;
                final u57 range = (u57)o2;
                final long start = range.a;
                final a77 startValue = new a77(start);
                final j56 saver = k56.v;
                array[0] = k56.a(startValue, saver, scope);
                final long end = range.b;
                array[1] = k56.a(new a77(end), saver, scope);
                return lj0.D0(array);
            }
            case 22: {
                final m46 scope = (m46)o;
                return ((FontWeight)o2).a;
            }
            case 23: {
                final Object[] array = new Object[2];
                final m46 scope = (m46)o;
                final g23 link = (g23)o2;
                array[0] = link.a;
                array[1] = k56.a(link.b, k56.i, scope);
                return lj0.D0(array);
            }
            case 24: {
                final m46 scope = (m46)o;
                return ((v20)o2).a;
            }
            case 25: {
                final m46 scope = (m46)o;
                final List list = (List)o2;
                final ArrayList list2 = new ArrayList(list.size());
                for (int size = list.size(), i = 0; i < size; ++i) {
                    list2.add(k56.a((wl)list.get(i), k56.b, scope));
                }
                return list2;
            }
            case 26: {
                final m46 scope = (m46)o;
                final Integer[] array = new Integer[2];
                final o67 packed = (o67)o2;
                // High 32 bits come first, then low 32 bits, so 0x0000000500000009 gives [5, 9].
                // The low half is cast to int, so 0xFFFFFFFF gives -1.
                array[0] = (int)(packed.a >> 32);
                array[1] = (int)(packed.a & 0xFFFFFFFFL);
                return lj0.D0(array);
            }
            case 27: {
                final Object[] array = new Object[3];
                final m46 scope = (m46)o;
                final ti6 value = (ti6)o2;
                final long first = value.a;
                array[0] = k56.a(sj0.box(first), k56.p, scope);
                final long second = value.b;
                array[1] = k56.a(ou4.box(second), k56.x, scope);
                array[2] = value.c;
                return lj0.D0(array);
            }
            case 28: {
                final m46 scope = (m46)o;
                return ((u27)o2).a;
            }
            // Any kind above 28 lands here and casts o2 to b47.
            default: {
                final m46 scope = (m46)o;
                return ((b47)o2).a;
            }
