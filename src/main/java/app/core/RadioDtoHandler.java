/*
 * Wraps a RadioViewModel as a one-argument callback that null-checks the RadioDto it receives and
 * passes it to playRadio.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import com.velranix.app.data.dto.RadioDto;
import kotlin.Unit;

public final class RadioDtoHandler implements Function1 {
   public final int caseId;
   public final RadioViewModel viewModel;

   public RadioDtoHandler(RadioViewModel viewModel, int caseId) {
      this.caseId = caseId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg) {
      RadioDto radio = (RadioDto)arg;
      // Case 0 and the default branch do the same thing, so caseId does not change what happens.
      switch(this.caseId) {
         case 0:
            Intrinsics.checkNotNullParameter(radio, "radio");
            this.viewModel.playRadio(radio);
            break;
         default:
            Intrinsics.checkNotNullParameter(radio, "radio");
            this.viewModel.playRadio(radio);
      }

      return Unit.INSTANCE;
   }
}
