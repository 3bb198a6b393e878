/*
 * Holds one vacation account as a Realm-persisted object: a Long id, a validity range as two
 * nullable Long values, a name, an integer account type id and a link to an RVacationCost balance.
 * Public accessors forward to realmGet$ and realmSet$, so they work on unmanaged instances and on
 * managed ones read from the database.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RVacationAccountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RVacationAccount extends RealmObject
        implements com_dorvofen_ninetofiveapp_models_data_RVacationAccountRealmProxyInterface {

    /**
     * The strings equal the snake_case field names, not the constant names, so queries match only
     * with the underscore form, for example valid_from.
     */
    public static final String VACATION_ACCOUNT_ID = "id";
    public static final String VACATION_ACCOUNT_TYPE_ID = "vacation_account_type_id";
    public static final String VALID_FROM = "valid_from";
    public static final String VALID_TO = "valid_to";

    @PrimaryKey
    private Long id;
    /**
     * Either bound can be null, and nothing here keeps valid_from at or before valid_to.
     */
    private Long valid_from;
    private Long valid_to;
    private String name;
    /**
     * A primitive int, so it reads 0 when unset, while id is a nullable Long.
     */
    private int vacation_account_type_id;
    /**
     * A link to another Realm object, not a copied value. Null means no balance is linked, and on
     * a managed account the getter returns the linked managed RVacationCost.
     */
    private RVacationCost balance;

    public RVacationAccount() {
        super();
        // Managed proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public Long getValid_from() {
        return realmGet$valid_from();
    }

    public void setValid_from(Long valid_from) {
        realmSet$valid_from(valid_from);
    }

    public Long getValid_to() {
        return realmGet$valid_to();
    }

    public void setValid_to(Long valid_to) {
        realmSet$valid_to(valid_to);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getVacation_account_type_id() {
        return realmGet$vacation_account_type_id();
    }

    public void setVacation_account_type_id(int vacation_account_type_id) {
        realmSet$vacation_account_type_id(vacation_account_type_id);
    }

    public RVacationCost getBalance() {
        return realmGet$balance();
    }

    /**
     * On a managed account, this setter must run inside a write transaction, like every other
     * setter here.
     */
    public void setBalance(RVacationCost balance) {
        realmSet$balance(balance);
    }

    @Override
    public RVacationCost realmGet$balance() {
        return balance;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$vacation_account_type_id() {
        return vacation_account_type_id;
    }

    @Override
    public Long realmGet$valid_from() {
        return valid_from;
    }

    @Override
    public Long realmGet$valid_to() {
        return valid_to;
    }

    /**
     * On an unmanaged account, this only stores the Java reference; nothing is persisted until the
     * account is copied into a Realm.
     */
    @Override
    public void realmSet$balance(RVacationCost balance) {
        this.balance = balance;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$vacation_account_type_id(int vacation_account_type_id) {
        this.vacation_account_type_id = vacation_account_type_id;
    }

    @Override
    public void realmSet$valid_from(Long valid_from) {
        this.valid_from = valid_from;
    }

    @Override
    public void realmSet$valid_to(Long valid_to) {
        this.valid_to = valid_to;
    }
}
