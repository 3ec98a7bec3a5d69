package com.velranix.app.core.cache;

import app.core.DeleteAdapter;
import app.core.Intrinsics;
import app.core.SqlStatement;

public final class FavouriteRadioDeleteAdapter extends DeleteAdapter<FavouriteRadioEntity> {
   @Override
   public String createQuery() {
      // Matches on sourceUrl alone. The entity's other fields are not compared.
      return "DELETE FROM `favourite_radio` WHERE `sourceUrl` = ?";
   }

   @Override
   public void bind(SqlStatement statement, FavouriteRadioEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      statement.bindText(1, entity.getSourceUrl());
   }
}
