/*
 * Maps a CP details list to its size; the shared INSTANCE feeds cpDetailsCount in
 * CpDetailsViewModel.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import com.dalledex.zentevo.dbEntities.CpDetails;

import java.util.List;

public final class SizeMapper implements Function<List<CpDetails>, Integer> {
    public static final SizeMapper INSTANCE = new SizeMapper();

    @Override
    public Integer apply(List<CpDetails> input) {return input.size();}
}
