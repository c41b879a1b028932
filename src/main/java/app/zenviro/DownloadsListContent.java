/*
 * Captures the arguments of a ZenviRoScreenKt.DownloadsListContent call: the selecting flag, the
 * document groups, the file resolver, the selection callback and a changed mask. G casts its first
 * argument to a composer, reads and ignores the int, and repeats the call with the stored values.
 */
package app.zenviro;

import java.util.List;

import app.repository.CustomTextFieldBinding;
import app.repository.GroupedDocuments;
import app.api.FilesDataSource;

public final class DownloadsListContent extends ga.k_2 implements fa.p_2 {
    public final int $$changed;
    public final FilesDataSource $fileResolver;
    public final List<GroupedDocuments> $items;
    public final fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2> $onSelect;
    public final boolean $selecting;

    @SuppressWarnings("unchecked")
    public DownloadsListContent(boolean selecting, List<GroupedDocuments> list, FilesDataSource filesDataSource, fa.p_2<? super GroupedDocuments, ? super CustomTextFieldBinding, u9.o_2> function2, int changed) {
        super(2);
        this.$selecting = selecting;
        this.$items = list;
        this.$fileResolver = filesDataSource;
        this.$onSelect = (fa.p_2<GroupedDocuments, CustomTextFieldBinding, u9.o_2>) function2;
        this.$$changed = changed;
    }

    @Override
    public Object G(Object composer, Object num) {
        d0.g_2 composer2 = (d0.g_2) composer;
        ((Number) num).intValue();
        // The stored mask is OR-ed with 1, so 6 becomes 7 while 7 stays 7.
        ZenviRoScreenKt.DownloadsListContent(this.$selecting, this.$items, this.$fileResolver, this.$onSelect, composer2, this.$$changed | 1);
        return u9.o_2.a;
    }
}
