/*
 * Stores benefit sections and benefits in SQLite through Room and reads them back as RxJava
 * Singles. Two insertion adapters turn BenefitsSection and Benefit objects into INSERT OR REPLACE
 * statements. A Benefit's nested details, redemption and modal are flattened into one
 * thirty-column row, and the read path rebuilds that nesting from the columns. A shared delete
 * statement clears benefits by section id. Every write runs against the one RoomDatabase in __db
 * inside its own transaction. A single StrideTypeConverters instance converts link types and
 * string lists in both directions, so values are written and read through matching conversions.
 */
package com.quarilix.drive.data.source.benefits;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.common.db.StrideTypeConverters;
import com.quarilix.drive.data.model.benefits.Benefit;
import com.quarilix.drive.data.model.benefits.BenefitDetails;
import com.quarilix.drive.data.model.benefits.BenefitModal;
import com.quarilix.drive.data.model.benefits.BenefitRedemption;
import com.quarilix.drive.data.model.benefits.BenefitsSection;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BenefitsDao_Impl implements BenefitsDao {
  // Database that every statement, transaction and query in this class runs against; it is
  // supplied by whoever constructs the DAO.
  private final RoomDatabase __db;

  // Reusable insert for benefits_sections rows, set up once in the constructor and used by
  // insertBenefitSection.
  private final EntityInsertionAdapter<BenefitsSection> __insertionAdapterOfBenefitsSection;

  // Reusable insert for benefits rows, which upsertBenefits uses to write a whole list in one
  // call.
  private final EntityInsertionAdapter<Benefit> __insertionAdapterOfBenefit;

  // Shared DELETE by section id; acquiring and releasing it around each call lets repeated clears
  // reuse one statement instead of preparing the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfClearExistingBenefitsBySectionId;

  // One converter instance serves both the bind code and the cursor-reading code. A link type or
  // string list written here therefore goes through the matching from/to pair when it is read
  // back.
  private final StrideTypeConverters __strideTypeConverters = new StrideTypeConverters();

  // Sets up the three reusable statements. Only SQL text and binding logic are defined here, and
  // nothing touches the database until a DAO method runs.
  public BenefitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBenefitsSection = new EntityInsertionAdapter<BenefitsSection>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a section whose id already exists replace the stored row instead
        // of failing, so repeated inserts behave as upserts.
        return "INSERT OR REPLACE INTO `benefits_sections` (`id`,`partnerName`,`displayType`,`title`,`rank`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BenefitsSection value) {
        stmt.bindLong(1, value.getId());
        if (value.getPartnerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPartnerName());
        }
        if (value.getDisplayType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        stmt.bindLong(5, value.getRank());
      }
    };
    this.__insertionAdapterOfBenefit = new EntityInsertionAdapter<Benefit>(__db) {
      @Override
      public String createQuery() {
        // There are thirty columns. Positions 1 to 15 hold the Benefit's own fields, 16 to 22 the
        // nested BenefitDetails, 23 to 26 its redemption and 27 to 30 its modal. The bind method
        // below must keep exactly this order.
        return "INSERT OR REPLACE INTO `benefits` (`id`,`isOffer`,`header`,`subheader`,`iconUrl`,`carouselActionText`,`listActionText`,`showInterstitial`,`link`,`linkType`,`type`,`typeRank`,`sectionId`,`sectionRank`,`enterpriseId`,`benefitDetailsLinkType`,`benefitDetailsLink`,`navTitle`,`actionText`,`image`,`bulletPoints`,`detailHeader`,`title`,`code`,`instructions`,`redemptionBulletPoints`,`modalTitle`,`modalDescription`,`acceptText`,`denyText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Benefit value) {
        stmt.bindLong(1, value.getId());
        final int _isOfferFlag;
        // Booleans are stored as integers, 1 for true and 0 for false; the read path treats any
        // non-zero value as true.
        _isOfferFlag = value.isOffer() ? 1 : 0;
        stmt.bindLong(2, _isOfferFlag);
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getSubheader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubheader());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconUrl());
        }
        if (value.getCarouselActionText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCarouselActionText());
        }
        if (value.getListActionText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getListActionText());
        }
        final int _showInterstitialFlag;
        _showInterstitialFlag = value.getShowInterstitial() ? 1 : 0;
        stmt.bindLong(8, _showInterstitialFlag);
        if (value.getLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLink());
        }
        // The link type is stored as whatever string the converter yields, and a null result is
        // bound as SQL NULL.
        final String _linkTypeValue = __strideTypeConverters.fromLinkType(value.getLinkType());
        if (_linkTypeValue == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _linkTypeValue);
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        // typeRank, sectionId and sectionRank are primitives and are bound directly, with no null
        // case.
        stmt.bindLong(12, value.getTypeRank());
        stmt.bindLong(13, value.getSectionId());
        stmt.bindLong(14, value.getSectionRank());
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseId());
        }
        // Details, redemption and modal share this row rather than having their own tables. Each
        // missing level must still fill its column range with NULL so that every placeholder is
        // bound.
        final BenefitDetails _tmpBenefitDetails = value.getBenefitDetails();
        if (_tmpBenefitDetails != null) {
          final String _detailsLinkTypeValue = __strideTypeConverters.fromLinkType(_tmpBenefitDetails.getBenefitDetailsLinkType());
          if (_detailsLinkTypeValue == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _detailsLinkTypeValue);
          }
          if (_tmpBenefitDetails.getBenefitDetailsLink() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBenefitDetails.getBenefitDetailsLink());
          }
          if (_tmpBenefitDetails.getNavTitle() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBenefitDetails.getNavTitle());
          }
          if (_tmpBenefitDetails.getActionText() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBenefitDetails.getActionText());
          }
          if (_tmpBenefitDetails.getImage() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBenefitDetails.getImage());
          }
          // A bullet point list is stored as one string from fromStringList, and toStringList
          // turns it back into a list on read.
          final String _bulletPointsValue = __strideTypeConverters.fromStringList(_tmpBenefitDetails.getBulletPoints());
          if (_bulletPointsValue == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _bulletPointsValue);
          }
          if (_tmpBenefitDetails.getDetailHeader() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBenefitDetails.getDetailHeader());
          }
          final BenefitRedemption _tmpRedemption = _tmpBenefitDetails.getRedemption();
          if (_tmpRedemption != null) {
            if (_tmpRedemption.getTitle() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpRedemption.getTitle());
            }
            if (_tmpRedemption.getCode() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpRedemption.getCode());
            }
            if (_tmpRedemption.getInstructions() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpRedemption.getInstructions());
            }
            final String _redemptionBulletPointsValue = __strideTypeConverters.fromStringList(_tmpRedemption.getRedemptionBulletPoints());
            if (_redemptionBulletPointsValue == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _redemptionBulletPointsValue);
            }
          } else {
            // A missing redemption leaves columns 23 to 26 NULL, and on read those four all being
            // NULL yields a null redemption again.
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          final BenefitModal _tmpModal = _tmpBenefitDetails.getModal();
          if (_tmpModal != null) {
            if (_tmpModal.getModalTitle() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpModal.getModalTitle());
            }
            if (_tmpModal.getModalDescription() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpModal.getModalDescription());
            }
            if (_tmpModal.getAcceptText() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpModal.getAcceptText());
            }
            if (_tmpModal.getDenyText() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpModal.getDenyText());
            }
          } else {
            // A missing modal leaves columns 27 to 30 NULL, which is the range the read path
            // checks before it builds a BenefitModal.
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
        } else {
          // With no details at all, every nested column from 16 to 30 is NULL, and the read path
          // turns that back into a null BenefitDetails.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    this.__preparedStmtOfClearExistingBenefitsBySectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only benefits rows; any benefits_sections row with that id stays in place.
        final String _query = "DELETE FROM benefits WHERE sectionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void upsertBenefitSections(final List<BenefitsSection> data) {
    __db.beginTransaction();
    try {
      BenefitsDao.DefaultImpls.upsertBenefitSections(BenefitsDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction, and without a prior
      // setTransactionSuccessful it rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertBenefitSection(final BenefitsSection data) {
    // This Room check throws if the blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefitsSection.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertBenefits(final List<Benefit> benefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBenefit.insert(benefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearExistingBenefitsBySectionId(final int sectionId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and released in
    // finally, so it is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearExistingBenefitsBySectionId.acquire();
    int _argIndex = 1;
    // The int id is bound as a long. For example, 7 binds 7L and matches the sectionId values
    // written with bindLong in the insert.
    _stmt.bindLong(_argIndex, sectionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearExistingBenefitsBySectionId.release(_stmt);
    }
  }

  @Override
  public Single<List<BenefitsSection>> getBenefitsSections() {
    final String _sql = "SELECT * FROM benefits_sections";
    // The query is taken from Room's pool now, but it runs only when the Single is subscribed, and
    // again on each later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<BenefitsSection>>() {
      @Override
      public List<BenefitsSection> call() throws Exception {
        // Runs the SQL on whatever thread subscribes, with no cancellation signal. The cursor is
        // closed in finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop, and a missing column throws here
          // rather than failing on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // The list's capacity comes from the cursor's row count, so it does not have to grow
          // while it fills.
          final List<BenefitsSection> _result = new ArrayList<BenefitsSection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BenefitsSection _item;
            _item = new BenefitsSection();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPartnerName;
            // Nullable text columns are checked with isNull first, so a stored NULL comes back as
            // a Java null.
            if (_cursor.isNull(_cursorIndexOfPartnerName)) {
              _tmpPartnerName = null;
            } else {
              _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
            }
            _item.setPartnerName(_tmpPartnerName);
            final String _tmpDisplayType;
            if (_cursor.isNull(_cursorIndexOfDisplayType)) {
              _tmpDisplayType = null;
            } else {
              _tmpDisplayType = _cursor.getString(_cursorIndexOfDisplayType);
            }
            _item.setDisplayType(_tmpDisplayType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Benefit>> getBenefitsForSection(final long id) {
    final String _sql = "SELECT * FROM benefits WHERE sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every subscription reruns the query with this same value.
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<List<Benefit>>() {
      @Override
      public List<Benefit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffer");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfSubheader = CursorUtil.getColumnIndexOrThrow(_cursor, "subheader");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfCarouselActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselActionText");
          final int _cursorIndexOfListActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "listActionText");
          final int _cursorIndexOfShowInterstitial = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterstitial");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "typeRank");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfSectionRank = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionRank");
          final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseId");
          final int _cursorIndexOfBenefitDetailsLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitDetailsLinkType");
          final int _cursorIndexOfBenefitDetailsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitDetailsLink");
          final int _cursorIndexOfNavTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "navTitle");
          final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfBulletPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "bulletPoints");
          final int _cursorIndexOfDetailHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "detailHeader");
          // The title column is the redemption's title, as bound at position 23 by the insert; the
          // Benefit's own text is in header and subheader.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfRedemptionBulletPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionBulletPoints");
          final int _cursorIndexOfModalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "modalTitle");
          final int _cursorIndexOfModalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "modalDescription");
          final int _cursorIndexOfAcceptText = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptText");
          final int _cursorIndexOfDenyText = CursorUtil.getColumnIndexOrThrow(_cursor, "denyText");
          final List<Benefit> _result = new ArrayList<Benefit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Benefit _item;
            _item = new Benefit();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsOffer;
            final int _isOfferValue;
            _isOfferValue = _cursor.getInt(_cursorIndexOfIsOffer);
            // Any non-zero stored value reads as true and only 0 reads as false; for example, both
            // 1 and 5 give true.
            _tmpIsOffer = _isOfferValue != 0;
            _item.setOffer(_tmpIsOffer);
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            }
            _item.setHeader(_tmpHeader);
            final String _tmpSubheader;
            if (_cursor.isNull(_cursorIndexOfSubheader)) {
              _tmpSubheader = null;
            } else {
              _tmpSubheader = _cursor.getString(_cursorIndexOfSubheader);
            }
            _item.setSubheader(_tmpSubheader);
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            _item.setIconUrl(_tmpIconUrl);
            final String _tmpCarouselActionText;
            if (_cursor.isNull(_cursorIndexOfCarouselActionText)) {
              _tmpCarouselActionText = null;
            } else {
              _tmpCarouselActionText = _cursor.getString(_cursorIndexOfCarouselActionText);
            }
            _item.setCarouselActionText(_tmpCarouselActionText);
            final String _tmpListActionText;
            if (_cursor.isNull(_cursorIndexOfListActionText)) {
              _tmpListActionText = null;
            } else {
              _tmpListActionText = _cursor.getString(_cursorIndexOfListActionText);
            }
            _item.setListActionText(_tmpListActionText);
            final boolean _tmpShowInterstitial;
            final int _showInterstitialValue;
            _showInterstitialValue = _cursor.getInt(_cursorIndexOfShowInterstitial);
            _tmpShowInterstitial = _showInterstitialValue != 0;
            _item.setShowInterstitial(_tmpShowInterstitial);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmpLink);
            final String _tmpLinkType;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmpLinkType = null;
            } else {
              _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            }
            // The stored string, or null, goes back through toLinkType, the counterpart of the
            // fromLinkType call used when binding.
            _item.setLinkType(__strideTypeConverters.toLinkType(_tmpLinkType));
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpTypeRank;
            // typeRank, sectionId and sectionRank are read as numbers with no null check.
            _tmpTypeRank = _cursor.getInt(_cursorIndexOfTypeRank);
            _item.setTypeRank(_tmpTypeRank);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            _item.setSectionId(_tmpSectionId);
            final int _tmpSectionRank;
            _tmpSectionRank = _cursor.getInt(_cursorIndexOfSectionRank);
            _item.setSectionRank(_tmpSectionRank);
            final String _tmpEnterpriseId;
            if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
              _tmpEnterpriseId = null;
            } else {
              _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
            }
            _item.setEnterpriseId(_tmpEnterpriseId);
            final BenefitDetails _tmpBenefitDetails;
            final boolean _detailsAllNull;
            // Details become null only when all fifteen nested columns, 16 to 30, are NULL. A
            // single non-null column, for example just modalTitle, is enough to build a
            // BenefitDetails whose other fields are null.
            _detailsAllNull = _cursor.isNull(_cursorIndexOfBenefitDetailsLinkType) && _cursor.isNull(_cursorIndexOfBenefitDetailsLink) && _cursor.isNull(_cursorIndexOfNavTitle) && _cursor.isNull(_cursorIndexOfActionText) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfBulletPoints) && _cursor.isNull(_cursorIndexOfDetailHeader) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfRedemptionBulletPoints) && _cursor.isNull(_cursorIndexOfModalTitle) && _cursor.isNull(_cursorIndexOfModalDescription) && _cursor.isNull(_cursorIndexOfAcceptText) && _cursor.isNull(_cursorIndexOfDenyText);
            if (_detailsAllNull) {
              _tmpBenefitDetails = null;
            } else {
              final BenefitRedemption _tmpRedemption;
              final boolean _redemptionAllNull;
              // The redemption is judged by its own four columns. If title, code, instructions and
              // redemptionBulletPoints are all NULL, it stays null even though the surrounding
              // details exist.
              _redemptionAllNull = _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfRedemptionBulletPoints);
              if (_redemptionAllNull) {
                _tmpRedemption = null;
              } else {
                final String _tmpRedemptionTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpRedemptionTitle = null;
                } else {
                  _tmpRedemptionTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpInstructions;
                if (_cursor.isNull(_cursorIndexOfInstructions)) {
                  _tmpInstructions = null;
                } else {
                  _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                }
                final List<String> _tmpRedemptionBulletPoints;
                final String _redemptionBulletPointsValue;
                if (_cursor.isNull(_cursorIndexOfRedemptionBulletPoints)) {
                  _redemptionBulletPointsValue = null;
                } else {
                  _redemptionBulletPointsValue = _cursor.getString(_cursorIndexOfRedemptionBulletPoints);
                }
                // The raw string or null goes to toStringList, the reverse of the fromStringList
                // call used by bind.
                _tmpRedemptionBulletPoints = __strideTypeConverters.toStringList(_redemptionBulletPointsValue);
                // BenefitRedemption is built through its constructor, whereas BenefitDetails below
                // is filled in with setters.
                _tmpRedemption = new BenefitRedemption(_tmpRedemptionTitle,_tmpCode,_tmpInstructions,_tmpRedemptionBulletPoints);
              }
              final BenefitModal _tmpModal;
              final boolean _modalAllNull;
              // The modal follows the same rule, so it is null only when all four of its columns
              // are NULL.
              _modalAllNull = _cursor.isNull(_cursorIndexOfModalTitle) && _cursor.isNull(_cursorIndexOfModalDescription) && _cursor.isNull(_cursorIndexOfAcceptText) && _cursor.isNull(_cursorIndexOfDenyText);
              if (_modalAllNull) {
                _tmpModal = null;
              } else {
                final String _tmpModalTitle;
                if (_cursor.isNull(_cursorIndexOfModalTitle)) {
                  _tmpModalTitle = null;
                } else {
                  _tmpModalTitle = _cursor.getString(_cursorIndexOfModalTitle);
                }
                final String _tmpModalDescription;
                if (_cursor.isNull(_cursorIndexOfModalDescription)) {
                  _tmpModalDescription = null;
                } else {
                  _tmpModalDescription = _cursor.getString(_cursorIndexOfModalDescription);
                }
                final String _tmpAcceptText;
                if (_cursor.isNull(_cursorIndexOfAcceptText)) {
                  _tmpAcceptText = null;
                } else {
                  _tmpAcceptText = _cursor.getString(_cursorIndexOfAcceptText);
                }
                final String _tmpDenyText;
                if (_cursor.isNull(_cursorIndexOfDenyText)) {
                  _tmpDenyText = null;
                } else {
                  _tmpDenyText = _cursor.getString(_cursorIndexOfDenyText);
                }
                _tmpModal = new BenefitModal(_tmpModalTitle,_tmpModalDescription,_tmpAcceptText,_tmpDenyText);
              }
              // The redemption and modal are decided before this object exists and are attached
              // last, after the scalar detail fields are set.
              _tmpBenefitDetails = new BenefitDetails();
              final String _tmpBenefitDetailsLinkType;
              if (_cursor.isNull(_cursorIndexOfBenefitDetailsLinkType)) {
                _tmpBenefitDetailsLinkType = null;
              } else {
                _tmpBenefitDetailsLinkType = _cursor.getString(_cursorIndexOfBenefitDetailsLinkType);
              }
              _tmpBenefitDetails.setBenefitDetailsLinkType(__strideTypeConverters.toLinkType(_tmpBenefitDetailsLinkType));
              final String _tmpBenefitDetailsLink;
              if (_cursor.isNull(_cursorIndexOfBenefitDetailsLink)) {
                _tmpBenefitDetailsLink = null;
              } else {
                _tmpBenefitDetailsLink = _cursor.getString(_cursorIndexOfBenefitDetailsLink);
              }
              _tmpBenefitDetails.setBenefitDetailsLink(_tmpBenefitDetailsLink);
              final String _tmpNavTitle;
              if (_cursor.isNull(_cursorIndexOfNavTitle)) {
                _tmpNavTitle = null;
              } else {
                _tmpNavTitle = _cursor.getString(_cursorIndexOfNavTitle);
              }
              _tmpBenefitDetails.setNavTitle(_tmpNavTitle);
              final String _tmpActionText;
              if (_cursor.isNull(_cursorIndexOfActionText)) {
                _tmpActionText = null;
              } else {
                _tmpActionText = _cursor.getString(_cursorIndexOfActionText);
              }
              _tmpBenefitDetails.setActionText(_tmpActionText);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              _tmpBenefitDetails.setImage(_tmpImage);
              final List<String> _tmpBulletPoints;
              final String _bulletPointsValue;
              if (_cursor.isNull(_cursorIndexOfBulletPoints)) {
                _bulletPointsValue = null;
              } else {
                _bulletPointsValue = _cursor.getString(_cursorIndexOfBulletPoints);
              }
              _tmpBulletPoints = __strideTypeConverters.toStringList(_bulletPointsValue);
              _tmpBenefitDetails.setBulletPoints(_tmpBulletPoints);
              final String _tmpDetailHeader;
              if (_cursor.isNull(_cursorIndexOfDetailHeader)) {
                _tmpDetailHeader = null;
              } else {
                _tmpDetailHeader = _cursor.getString(_cursorIndexOfDetailHeader);
              }
              _tmpBenefitDetails.setDetailHeader(_tmpDetailHeader);
              _tmpBenefitDetails.setRedemption(_tmpRedemption);
              _tmpBenefitDetails.setModal(_tmpModal);
            }
            // This is either a full details object or null, depending on the fifteen-column check
            // above.
            _item.setBenefitDetails(_tmpBenefitDetails);
            _result.add(_item);
          }
          // A section with no benefits, or an id with no rows, gives an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getBenefitsSections, the bound query goes back to the pool only when this callable
        // is collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list because the DAO builds its own StrideTypeConverters, so no converter
  // instance has to be supplied to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
