/*
 * Click handler for one movie subject within a section, holding everything needed to report the
 * click and then notify the caller.
 */
package app.core;

import com.velranix.app.data.dto.MovieSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class MovieSubjectClickAction implements Function0 {
    public final MovieSubject subject;
    public final MovieSection subjectInfo;
    public final int index;
    public final Function1 onClick;
    public final MoviesViewModel navigator;
    public final MutableState dialogState;

    public MovieSubjectClickAction(MovieSubject subject, MovieSection subjectInfo, int index, Function1 onClick, MoviesViewModel navigator, MutableState dialogState) {
        this.subject = subject;
        this.subjectInfo = subjectInfo;
        this.index = index;
        this.onClick = onClick;
        this.navigator = navigator;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Runs before onClick, so any change handleSubjectClick makes to the view model or dialog
        // state is already applied when the caller's callback receives the subject; if it throws,
        // onClick is skipped.
        MathUtils.handleSubjectClick(this.navigator, this.dialogState, this.subject, this.subjectInfo.title, this.index);
        this.onClick.invoke(this.subject);
        return Unit.INSTANCE;
    }
}
