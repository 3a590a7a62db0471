/*
 * Reads, clears and inserts payment method rows through DatabaseHelper's cached DAO; the delete
 * and insert methods release the shared helper when done, while findPaymentMethods keeps it.
 */
package com.tg.sdk.database;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.tg.sdk.Model.AIE_M_PAYMENTMETHOD;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PaymentMethodRepository {

    /**
     * Matches rows on every field of the model that is not at its default value, ANDed together; a
     * model with nothing set returns the whole table.
     */
    public List<AIE_M_PAYMENTMETHOD> findPaymentMethods(AIE_M_PAYMENTMETHOD model, Context context) throws SQLException {
        List<AIE_M_PAYMENTMETHOD> paymentsList = new ArrayList<AIE_M_PAYMENTMETHOD>();
        DatabaseHelper helper = DatabaseHelper.getHelper(context);
        Dao<AIE_M_PAYMENTMETHOD, Integer> paymentsDao = helper.getPaymentMethodDao();
        paymentsList = paymentsDao.queryForMatchingArgs(model);
        return paymentsList;
    }
    /**
     * One unconditional DELETE empties the table before the helper is released.
     */
    public void deleteAllPaymentMethods(Context context) throws SQLException {


        Dao<AIE_M_PAYMENTMETHOD, Integer> deletePaymentsDAO = DatabaseHelper.getHelper(context).getPaymentMethodDao();
        DeleteBuilder<AIE_M_PAYMENTMETHOD, Integer> buildeDelete = deletePaymentsDAO.deleteBuilder();
        deletePaymentsDAO.delete(buildeDelete.prepare());
        DatabaseHelper.releaseHelper();

    }

    /**
     * Inserts one row per model in list order with no transaction; a failing create leaves earlier
     * rows stored and skips the release.
     */
    public void insertPaymentMethods(List<AIE_M_PAYMENTMETHOD> models, Context context) throws SQLException {
        Dao<AIE_M_PAYMENTMETHOD, Integer> insertPaymentsDAO = DatabaseHelper.getHelper(context).getPaymentMethodDao();
        for (int i = 0; i < models.size(); i++) {
            insertPaymentsDAO.create(models.get(i));

        }
        DatabaseHelper.releaseHelper();
    }

}
