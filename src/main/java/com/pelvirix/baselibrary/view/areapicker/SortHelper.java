package com.pelvirix.baselibrary.view.areapicker;

import com.pelvirix.baselibrary.bean.AddressBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Letter grouping for the area picker.
 * <p>
 * The sort methods reorder the given list in place (and return it), so that indices into the
 * returned list are also indices into the province's or city's own children list, which is what
 * the picker hands back to its callers. Items are ordered by the position of their first letter
 * in {@code letters}; an item whose letter is not listed goes where {@code otherLetter} ("#")
 * stands in {@code letters}, or at the end. The sort is stable, so the source order is kept
 * inside each letter group.
 * <p>
 * The get*Letters methods return one letter per item, parallel to the list, as the group and
 * scroll lookups need. getLetterList and getAreaLetterList return each letter once, in
 * alphabetical order with "#" last, as shown on an index bar.
 */
public class SortHelper {

    private SortHelper() {
    }

    private interface LetterOf<T> {
        String letter(T item);
    }

    private static <T> List<T> sortByLetter(List<T> list, final List<String> letters,
                                            final String otherLetter, final LetterOf<T> letterOf) {
        if (list == null) {
            return new ArrayList<>();
        }
        if (letters == null || letters.isEmpty()) {
            return list;
        }
        final int otherIndex = letters.contains(otherLetter) ? letters.indexOf(otherLetter) : letters.size();
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return Integer.compare(rank(a), rank(b));
            }

            private int rank(T item) {
                int index = letters.indexOf(letterOf.letter(item));
                return index == -1 ? otherIndex : index;
            }
        });
        return list;
    }

    private static <T> List<String> distinctLetters(List<T> list, LetterOf<T> letterOf) {
        List<String> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T item : list) {
            String letter = letterOf.letter(item);
            if (letter != null && !result.contains(letter)) {
                result.add(letter);
            }
        }
        Collections.sort(result, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                boolean aOther = "#".equals(a);
                boolean bOther = "#".equals(b);
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                return a.compareTo(b);
            }
        });
        return result;
    }

    private static <T> List<String> parallelLetters(List<T> list, LetterOf<T> letterOf) {
        List<String> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T item : list) {
            result.add(letterOf.letter(item));
        }
        return result;
    }

    private static final LetterOf<AddressBean> PROVINCE_LETTER = new LetterOf<AddressBean>() {
        @Override
        public String letter(AddressBean item) {
            return item.getFirstLetter();
        }
    };

    private static final LetterOf<AddressBean.CityBean> CITY_LETTER = new LetterOf<AddressBean.CityBean>() {
        @Override
        public String letter(AddressBean.CityBean item) {
            return item.getFirstLetter();
        }
    };

    private static final LetterOf<AddressBean.CityBean.AreaBean> AREA_LETTER =
            new LetterOf<AddressBean.CityBean.AreaBean>() {
                @Override
                public String letter(AddressBean.CityBean.AreaBean item) {
                    return item.getFirstLetter();
                }
            };

    public static List<AddressBean> sortAddressByLetter(List<AddressBean> list, List<String> letters,
                                                        String otherLetter) {
        return sortByLetter(list, letters, otherLetter, PROVINCE_LETTER);
    }

    public static List<AddressBean.CityBean> sortCityByLetter(List<AddressBean.CityBean> list,
                                                              List<String> letters, String otherLetter) {
        return sortByLetter(list, letters, otherLetter, CITY_LETTER);
    }

    public static List<AddressBean.CityBean.AreaBean> sortAreaByLetter(List<AddressBean.CityBean.AreaBean> list,
                                                                       List<String> letters, String otherLetter) {
        return sortByLetter(list, letters, otherLetter, AREA_LETTER);
    }

    /** Each city letter once, for the city index bar. */
    public static List<String> getLetterList(List<AddressBean.CityBean> cities) {
        return distinctLetters(cities, CITY_LETTER);
    }

    /** Each district letter once, for the district index bar. */
    public static List<String> getAreaLetterList(List<AddressBean.CityBean.AreaBean> areas) {
        return distinctLetters(areas, AREA_LETTER);
    }

    public static List<String> getProvinceLetters(List<AddressBean> addresses) {
        return parallelLetters(addresses, PROVINCE_LETTER);
    }

    public static List<String> getCityLetters(List<AddressBean.CityBean> cities) {
        return parallelLetters(cities, CITY_LETTER);
    }

    public static List<String> getAreaLetters(List<AddressBean.CityBean.AreaBean> areas) {
        return parallelLetters(areas, AREA_LETTER);
    }
}
